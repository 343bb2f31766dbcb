package app.util.collect;

import j$.util.function.Function$_CC;

import java.util.function.Function;

import org.schabi.newpipe.extractor.services.soundcloud.SoundcloudParsingHelper;
import org.schabi.newpipe.extractor.utils.ImageSuffix;

/**
 * Binds one url, so mapping several ImageSuffix values gives one SoundcloudParsingHelper.imageWithSuffix result
 * per suffix.
 */
public final class SoundcloudImageUrlFunction implements Function {
    public final String url;

    public SoundcloudImageUrlFunction(String str) {
        this.url = str;
    }

    @Override
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        // Input must be an ImageSuffix or null; any other type throws ClassCastException.
        return SoundcloudParsingHelper.imageWithSuffix(this.url, (ImageSuffix) obj);
    }

    @Override
    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
