package app.jsoup.visitor;

import org.jsoup.nodes.Node;
import org.jsoup.select.NodeFilter;

/**
 * Always {@linkplain NodeFilter.FilterResult#CONTINUE continue} processing nodes.
 */
public final class ContinueNodeFilter {

  /**
   * Always {@linkplain NodeFilter.FilterResult#CONTINUE continue} processing tree nodes.
   */
  public static NodeFilter.FilterResult continueFilter(
      final NodeFilter filter, final Node node, final int depth) {
    // Ignores every argument, so traversal never skips or stops at any node, whatever its depth.
    return NodeFilter.FilterResult.CONTINUE;
  }
}
