/*
 * Read-only grouping of integer action entries under one integer id.
 */
package com.lanridor.earthhero.data.model

class ActionCollection(val id: Int, val name: Int, val image: Int, val actions: IntArray)
