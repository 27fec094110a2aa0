package app.datastore

/**
 * Names a preferences data store; its file is "<name>.preferences_pb".
 */
class DataStoreSpec(val name: String)
