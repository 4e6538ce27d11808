package actions

// GlideExperiments.Builder (its map is private in Glide): the experiments by class.
class MapHolder {
    @JvmField
    val entries: MutableMap<Class<*>, Any> = HashMap()
}
