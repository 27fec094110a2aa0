/* Stands in for the settings object a callback receives and ActionLambda case 13 stores in its holder. */
package settings;

public class Settings {
}
