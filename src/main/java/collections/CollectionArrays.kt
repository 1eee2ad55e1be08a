package collections

object CollectionArrays {
	/**
	 * Shared result for collections without elements.
	 */
	@JvmField
	val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

	@JvmStatic
	fun toArray(collection: Collection<*>): Array<Any?> {
		// The size is only used to size the first array; the loop trusts the iterator, so the
		// result holds exactly the elements iterated.
		val size = collection.size
		if (size == 0) return EMPTY_ARRAY
		val iterator = collection.iterator()
		if (!iterator.hasNext()) return EMPTY_ARRAY

		var resultArray: Array<Any?> = arrayOfNulls(size)
		var itemIndex = 0
		while (true) {
			val resultSize = itemIndex + 1
			resultArray[itemIndex] = iterator.next()
			if (resultSize >= resultArray.size) {
				// check if there are more items
				if (!iterator.hasNext())
					return resultArray
				// grow by about 1.5x
				var newSize = (resultSize * 3 + 1) ushr 1
				if (newSize <= resultSize) {
					// integer overflow - too many elements
					newSize = Int.MAX_VALUE - 2
					// Throw when even the capped size leaves no room for one more element.
					if (resultSize >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
				}
				resultArray = resultArray.copyOf(newSize)
			} else if (!iterator.hasNext()) {
				// shrink and return
				return resultArray.copyOf(resultSize)
			}
			itemIndex = resultSize
		}
	}

	@JvmStatic
	@Suppress("UNCHECKED_CAST")
	fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
		val size = collection.size
		// For an empty collection, the first slot is nulled as an end marker and the caller's
		// array is returned.
		if (size == 0) {
			if (array.isNotEmpty()) array[0] = null
			return array
		}
		val iterator = collection.iterator()
		if (!iterator.hasNext()) {
			if (array.isNotEmpty()) array[0] = null
			return array
		}

		// A too-small caller array is replaced by a new one of the same component type, so the
		// element type is kept.
		var resultArray: Array<Any?> = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>

		var itemIndex = 0
		while (true) {
			val resultSize = itemIndex + 1
			resultArray[itemIndex] = iterator.next()
			if (
				resultSize >= resultArray.size) {
				// check if there are more items
				if (!iterator.hasNext())
					return resultArray
				// grow by about 1.5x
				var newSize = (resultSize * 3 + 1) ushr 1
				if (newSize <= resultSize) {
					// integer overflow - too many elements
					newSize = Int.MAX_VALUE - 2
					if (resultSize >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
				}
				resultArray = resultArray.copyOf(newSize)
			} else {
				if (!iterator.hasNext()) {
					// Here resultSize is below the array's length, so writing the null marker
					// stays in bounds.
					if (resultArray === array) {
						// mark the end of the elements in the caller's array
						array[resultSize] = null
						return array
					}

					// shrink and return
					return resultArray.copyOfRange(0, resultSize)
				}
			}
			itemIndex = resultSize
		}
	}
}
