/*
 * Copies a collection into an array, treating size only as a guess: the loop reads until the
 * iterator runs dry, grows a full array by about half and trims a partly filled one.
 */
package util.collections

private val EMPTY_ARRAY: Array<Any?> = emptyArray()

internal fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size

    if (size == 0) {
        return EMPTY_ARRAY
    }

    val iterator = collection.iterator()

    if (!iterator.hasNext()) {
        return EMPTY_ARRAY
    }

    var i = 0
    var result: Array<Any?> = arrayOfNulls(size)

    while (true) {
        result[i++] = iterator.next()

        if (i >= result.size) {
            // Check if the iterator is exhausted
            if (!iterator.hasNext()) {
                return result
            }

            // Parses as (i * 3 + 1) ushr 1, so 4 grows to 6; once that no longer exceeds i,
            // capacity jumps to Int.MAX_VALUE - 2.
            var newCapacity = i * 3 + 1 ushr 1
            if (newCapacity <= i) {
                if (i < Int.MAX_VALUE - 2) {
                    newCapacity = Int.MAX_VALUE - 2
                } else {
                    throw OutOfMemoryError()
                }
            }

            // Expand the array and continue the iteration
            result = result.copyOf(newSize = newCapacity)
        } else if (!iterator.hasNext()) {
            // Fewer elements than size arrived: size 5 with 3 elements returns a 3-length copy.
            return result.copyOf(newSize = i)
        }
    }
}

internal fun toArrayInto(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = collection.size

    if (size == 0) {
        if (array.isNotEmpty()) {
            // An empty collection nulls the first slot, so a reused array reads as empty.
            array[0] = null
        }

        return array
    }

    val iterator = collection.iterator()

    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) {
            array[0] = null
        }

        return array
    }

    @Suppress("UNCHECKED_CAST")
    var result = if (size <= array.size) {
        array
    } else {
        (java.lang.reflect.Array.newInstance(array::class.java.componentType, size) as Array<Any?>)
    }
    var i = 0

    while (true) {
        result[i++] = iterator.next()

        if (i >= result.size) {
            if (!iterator.hasNext()) {
                return result
            }

            var newCapacity = i * 3 + 1 ushr 1

            if (newCapacity <= i) {
                if (i < Int.MAX_VALUE - 2) {
                    newCapacity = Int.MAX_VALUE - 2
                } else {
                    throw OutOfMemoryError()
                }
            }

            result = result.copyOf(newSize = newCapacity)
        } else if (!iterator.hasNext()) {
            // The caller's array had room to spare, so a null after the last element marks the end
            // instead of trimming.
            if (result === array) {
                array[i] = null
                return array
            }

            return result.copyOf(newSize = i)
        }
    }
}
