/*
 * A line and its ship are Serializable; a line prints as its name, a space, then the ship's name.
 */
package com.example.freightproject.bean

import java.io.Serializable

class SpecialLine(val name: String, val ship: Ship) : Serializable {
    override fun toString() = "$name ${ship.name}"
}

class Ship(val name: String, val replace_man: String) : Serializable

class User(val account: String)
