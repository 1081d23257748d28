// Stand-in for Glide's MultiModelLoaderFactory (minified r_2), ModelLoaderRegistry (p_2), ModelLoader and its factory.
package u1

fun interface ModelLoader<Model, Data> {
    fun load(model: Model): Data
}

fun interface ModelLoaderFactory<Model, Data> {
    fun build(): ModelLoader<Model, Data>
}

class r_2 {
    private val entries = ArrayList<Pair<Class<*>, ModelLoaderFactory<*, *>>>()

    @Suppress("UNUSED_PARAMETER")
    @Synchronized
    fun <Model, Data> a(model: Class<Model>, data: Class<Data>, factory: ModelLoaderFactory<Model, Data>, append: Boolean) =
        entries.add(if (append) entries.size else 0, model to factory)

    @Synchronized
    fun build(model: Class<*>) = entries.filter { it.first.isAssignableFrom(model) }.map { it.second.build() }
}

class p_2 {
    class Cache {
        @JvmField val a = HashMap<Class<*>, List<ModelLoader<*, *>>>()
    }

    @JvmField val a = r_2()
    @JvmField val b = Cache()

    /**
     * Adding to a leaves cached lists stale; Glide's registry clears this cache on each append or
     * prepend.
     */
    @Synchronized
    fun loaders(model: Class<*>) = b.a.getOrPut(model) { a.build(model) }
}
