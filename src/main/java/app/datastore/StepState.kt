package app.datastore

/**
 * Dispatcher handed to a preferences check; the check keeps it without calling it.
 */
class StepState
