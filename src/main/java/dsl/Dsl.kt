/*
 * Fixes the protobuf Kotlin DSL list to Any? elements and the DSL map to String keys and values.
 */
package dsl

import com.google.protobuf.kotlin.DslProxy

typealias DslList = com.google.protobuf.kotlin.DslList<Any?, DslProxy>
typealias DslMap = com.google.protobuf.kotlin.DslMap<String, String, DslProxy>
