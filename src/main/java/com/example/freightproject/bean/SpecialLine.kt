package com.example.freightproject.bean

import java.io.Serializable

data class SpecialLine(val name: String, val ship: Ship) : Serializable {
    override fun toString() = "$name ${ship.name}"
}

data class Ship(val name: String, val replace_man: String) : Serializable

data class User(val account: String)
