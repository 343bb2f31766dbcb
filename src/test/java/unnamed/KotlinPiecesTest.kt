package unnamed

import com.google.protobuf.ByteString
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.create
import retrofit2.http.GET
import java.lang.reflect.Proxy

// Retrofit looks for Android's platform classes, so the pieces run where the app does
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KotlinPiecesTest {

    interface Service {
        @GET("tracks")
        fun tracks(): Call<ResponseBody>
    }

    @Test
    fun dslBuildsAMessageThatKeepsItsBytes() {
        val bytes = byteArrayOf(0, 1, 2, 127, -128)
        val dsl = ByteStringStoreKt.Dsl._create(ByteStringStoreOuterClass.ByteStringStore.newBuilder())
        dsl.setValue(ByteString.copyFrom(bytes))
        val message = dsl._build()

        val parsed = ByteStringStoreOuterClass.ByteStringStore.parseFrom(message.toByteArray())
        assertArrayEquals(bytes, parsed.value.toByteArray())
    }

    @Test
    fun createMakesAServiceOfTheReifiedType() {
        val service = Retrofit.Builder().baseUrl("http://localhost/").build().create<Service>()

        assertEquals(true, Proxy.isProxyClass((service as Any).javaClass))
        assertEquals("/tracks", service.tracks().request().url().encodedPath())
    }
}
