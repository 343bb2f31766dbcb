/*
 * Checks the small collection, cast, thread-local and bitmap-option helpers under Robolectric by
 * comparing them with plain JDK and Android results. Lists keep order and duplicates, and sets and
 * maps refuse nulls and duplicate members. InstancePredicate and JsonCastFunction agree on which
 * objects are JsonObjects. SupplierThreadLocal calls its supplier once per thread and again after
 * remove. The bitmap setters write into BitmapFactory.Options fields.
 */
package app;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import com.grack.nanojson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.extractor.util.FivePartLists;
import app.extractor.util.ImmutableLists;
import app.image.options.BitmapOutColorSpaceSetter;
import app.image.options.BitmapOutConfigSetter;
import app.image.options.BitmapPreferredColorSpaceSetter;
import app.meldaren.mapping.InstancePredicate;
import app.meldaren.mapping.JsonCastFunction;
import app.meldaren.mapping.SingletonLists;
import app.threadlocal.SupplierThreadLocal;
import app.util.collect.PairLists;
import app.util.collect.PairMaps;
import app.util.collect.SingleObjectLists;
import app.util.lists.SixPartLists;
import app.youtube.util.ListOfElement;
import app.youtube.util.MapOfTwoKeys;
import app.youtube.util.SetOfFour;
import app.youtube.util.SetOfThree;
import app.youtube.util.SingleEntryMap;
import beltemex.parsing.SingletonListKt;

// The helpers return what their comments say.
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void listsKeepOrderAndDuplicatesRejectNullAndChanges() {
        // The repeated a stays at index 2, so listOf5 neither sorts nor drops duplicates.
        assertEquals(Arrays.asList("a", "b", "a", "c", "d"), FivePartLists.listOf5("a", "b", "a", "c", "d"));
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6), SixPartLists.listOf6(1, 2, 3, 4, 5, 6));
        assertEquals(Arrays.asList("x", "y"), PairLists.listOf("x", "y"));
        // Four singleton helpers from different packages must each equal a one-element list
        // holding z.
        for (List<?> one : Arrays.asList(SingleObjectLists.singletonList("z"), SingletonLists.singletonList("z"),
                SingletonListKt.listOf("z"), ListOfElement.of("z"))) {
            assertEquals(Arrays.asList("z"), one);
        }
        // A null element throws NullPointerException when the list is made, not when it is read.
        assertThrows(NullPointerException.class, () -> PairLists.listOf("x", null));
        assertThrows(NullPointerException.class, () -> ListOfElement.of(null));
        // The returned list refuses add with UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class, () -> PairLists.listOf("x", "y").add("z"));
        String[] array = {"a"};
        // After the call the source array is changed to b, yet the list still reads a, so
        // unmodifiableListOf keeps its own copy and not a view of the array.
        List<String> copy = ImmutableLists.unmodifiableListOf(array);
        array[0] = "b";
        assertEquals("a", copy.get(0));
    }

    @Test
    public void setsAndMapsRejectNullAndDuplicates() {
        assertEquals(new HashSet<>(Arrays.asList(1, 2, 3)), SetOfThree.of(1, 2, 3));
        // The repeated 1 makes SetOfFour throw IllegalArgumentException instead of returning a set
        // of three members.
        assertThrows(IllegalArgumentException.class, () -> SetOfFour.of(1, 2, 3, 1));
        assertThrows(NullPointerException.class, () -> SetOfThree.of(1, null, 3));

        Map<String, Integer> map = MapOfTwoKeys.of("b", 2, "a", 1);
        // Keys come back in the order given, b before a, so MapOfTwoKeys keeps insertion order.
        assertEquals(Arrays.asList("b", "a"), new ArrayList<>(map.keySet()));
        assertEquals(Integer.valueOf(1), map.get("a"));
        assertEquals(1, PairMaps.mapOf("k", "v").size());
        assertEquals("v", SingleEntryMap.of("k", "v").get("k"));
        // A repeated key throws; the second value does not replace the first.
        assertThrows(IllegalArgumentException.class, () -> MapOfTwoKeys.of("a", 1, "a", 2));
        assertThrows(NullPointerException.class, () -> PairMaps.mapOf("k", null));
        assertThrows(NullPointerException.class, () -> SingleEntryMap.of(null, "v"));
        assertThrows(UnsupportedOperationException.class, () -> map.put("c", 3));
    }

    @Test
    public void instancePredicateFiltersWhatJsonCastCasts() {
        InstancePredicate isJson = new InstancePredicate(JsonObject.class);
        JsonCastFunction cast = new JsonCastFunction(JsonObject.class);
        JsonObject json = new JsonObject();
        assertTrue(isJson.test(json));
        // null is no instance, so the predicate rejects it while the cast below passes null
        // through.
        assertFalse(isJson.test(null));
        assertFalse(isJson.test("text"));
        assertSame(json, cast.apply(json));
        assertNull(cast.apply(null));
        // A String fails the cast, so on mixed input the predicate is the check to run before the
        // cast.
        assertThrows(ClassCastException.class, () -> cast.apply("text"));
    }

    @Test
    public void supplierThreadLocalCallsSupplierOncePerThreadAndAfterRemove() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        // Each supplier call returns the next counter value, so the value returned shows how many
        // times the supplier has run.
        SupplierThreadLocal<Integer> local = new SupplierThreadLocal<>(calls::incrementAndGet);
        assertEquals(Integer.valueOf(1), local.get());
        // A second get on the same thread returns the kept 1 without calling the supplier again.
        assertEquals(Integer.valueOf(1), local.get());
        Integer[] other = new Integer[1];
        Thread thread = new Thread(() -> other[0] = local.get());
        thread.start();
        // join waits for the other thread, so other[0] is set before the check; that thread's
        // first get is the supplier's second call, which gives 2.
        thread.join();
        assertEquals(Integer.valueOf(2), other[0]);
        // remove drops this thread's value, so the next get calls the supplier a third time and
        // returns 3.
        local.remove();
        assertEquals(Integer.valueOf(3), local.get());
    }

    @Test
    public void bitmapOptionSettersStoreTheirValues() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        ColorSpace srgb = ColorSpace.get(ColorSpace.Named.SRGB);
        BitmapPreferredColorSpaceSetter.setPreferredColorSpace(options, srgb);
        BitmapOutConfigSetter.setOutConfig(options, Bitmap.Config.RGB_565);
        BitmapOutColorSpaceSetter.setOutColorSpace(options, null);
        // assertSame shows that the setter stores the given object itself, not a copy.
        assertSame(srgb, options.inPreferredColorSpace);
        assertEquals(Bitmap.Config.RGB_565, options.outConfig);
        assertNull(options.outColorSpace);
    }
}
