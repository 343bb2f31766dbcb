/*
 * Offers a DSL over a ByteStringStore builder: _create wraps a builder, setValue writes bytes into
 * it, and _build turns it into the message.
 */
package unnamed

class ByteStringStoreKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    @Suppress("UNUSED_PARAMETER")
    private val _builder: ByteStringStoreOuterClass.ByteStringStore.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: ByteStringStoreOuterClass.ByteStringStore.Builder): Dsl = Dsl(builder)
    }

    /**
     * Only setValue calls made before this point appear in the built message, since both share the
     * one wrapped builder.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): ByteStringStoreOuterClass.ByteStringStore = _builder.build()

    /**
     * Sets the stored bytes on the underlying builder.
     */
    fun setValue(value: com.google.protobuf.ByteString) {
      _builder.setValue(value)
    }
  }
}
