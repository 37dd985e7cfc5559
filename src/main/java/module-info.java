/**
 * Exports the execution-context package and requires ThreeTen backport time, annotation, shared
 * identity and event-log modules.
 */
module com.e1c.g5rt.appengine.core.context.rapi {
    requires org.threeten.bp;
    requires com.e1c.annotations;
    requires jcip.annotations;
    requires com.e1c.g5rt.appengine.core.variant.shared;
    requires com.e1c.g5rt.eventlog.clientapi;

    exports com.e1c.g5.runtime.core.context.rapi;
}
