/*
 * Stands in for the ad SDK's logger settings object that MotionUtils (the merged SDK logger) keeps
 * in a static field; nothing in the app reads it.
 */
package settings;

public class ConfigHolder {
}
