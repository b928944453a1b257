/*
 * Declares an empty class with no members or behavior.
 */
package com.lanridor.earthhero.data.model

class EmissionComparisonExternalSyntheticBackport0 {
}
