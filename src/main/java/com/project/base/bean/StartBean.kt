package com.project.base.bean

/**
 * Pairs a mutable Int type with a read-only, nullable url.
 */
class StartBean(var type: Int = 0, val url: String? = null)
