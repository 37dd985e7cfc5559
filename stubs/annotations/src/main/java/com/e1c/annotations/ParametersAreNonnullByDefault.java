// Stands in for outside code: a marker annotation with no members.
package com.e1c.annotations;

public @interface ParametersAreNonnullByDefault {
}
