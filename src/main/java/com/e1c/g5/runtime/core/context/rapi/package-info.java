/**
 * Applies the ParametersAreNonnullByDefault marker to every type declared in this package.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5.runtime.core.context.rapi;

import com.e1c.annotations.ParametersAreNonnullByDefault;
