// Stands in for Expo's module API, which can't run here.
package expo.modules.kotlin.modules

import java.lang.reflect.InvocationTargetException

abstract class Module {
    abstract fun definition(): ModuleDefinitionData

    fun ModuleDefinition(body: ModuleDefinitionData.() -> Unit) = ModuleDefinitionData().apply(body)
}

class ModuleDefinitionData : HashMap<String, Function<Any?>>() {
    fun Name(name: String) {}

    fun Function(name: String, body: Function<Any?>) = put(name, body)

    /** Calls a function as JavaScript does, its arguments already converted. */
    fun call(name: String, vararg args: Any?): Any? = try {
        Class.forName("kotlin.jvm.functions.Function${args.size}").methods[0].invoke(get(name), *args)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }
}
