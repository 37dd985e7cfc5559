// Stands in for outside code: no member of it is called, so it is empty.
package com.e1c.g5rt.eventlog.clientapi;

public class OperationContextId {
}
