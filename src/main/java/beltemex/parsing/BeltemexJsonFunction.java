package beltemex.parsing;

import com.grack.nanojson.JsonObject;

import java.util.function.Function;

import org.schabi.newpipe.extractor.services.peertube.PeertubeParsingHelper;

/**
 * Maps BelteMex JSON items through {@link PeertubeParsingHelper} using a fixed base URL.
 */
public final class BeltemexJsonFunction implements Function<JsonObject, Object> {

  /**
   * This is set once at construction and passed unchanged as the first argument on every apply
   * call.
   */
  public final String baseUrl;

  public BeltemexJsonFunction(final String baseUrl) {
    this.baseUrl = baseUrl;
  }

  @Override
  public Object apply(final JsonObject obj) {
    return PeertubeParsingHelper.getFullUrl(baseUrl, obj);
  }
}
