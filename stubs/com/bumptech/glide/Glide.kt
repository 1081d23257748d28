// Stand-in for Glide's Glide (only handed to modules) and Registry (`a` its model loader registry).
package com.bumptech.glide

class Glide

class Registry {
    @JvmField val a = u1.p_2()
}
