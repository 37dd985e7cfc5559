// Stands in for outside code: the maker's event log client module, which can't be had.
module com.e1c.g5rt.eventlog.clientapi {
    exports com.e1c.g5rt.eventlog.clientapi;
}
