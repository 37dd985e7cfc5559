// Stands in for outside code: no member of it is called, so it is empty.
package com.e1c.g5rt.appengine.core.variant.shared.application;

public class G5ApplicationId {
}
