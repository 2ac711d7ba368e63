package com.pelnetec.composelobyy.utils

import java.util.Collections

/**
 * A LinkedHashMap (insertion order kept, so tab indices follow it) whose operations are
 * synchronized. Iterating entries/keys/values must hold the map's lock; the lobby copies first.
 */
class ThreadSafeLinkedHashMap<K, V> private constructor(
    private val delegate: MutableMap<K, V>,
) : MutableMap<K, V> by delegate {
    constructor() : this(Collections.synchronizedMap(LinkedHashMap<K, V>()))

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = synchronized(delegate) { LinkedHashMap(delegate).entries }

    override val keys: MutableSet<K>
        get() = synchronized(delegate) { LinkedHashSet(delegate.keys) }

    override val values: MutableCollection<V>
        get() = synchronized(delegate) { ArrayList(delegate.values) }
}
