package retrofit2

/**
 * Creates an implementation of the API endpoints defined by the interface [T].
 */
inline fun <reified T : Any> Retrofit.create(): T = create(T::class.java)
