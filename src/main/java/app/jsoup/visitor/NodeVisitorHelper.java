package app.jsoup.visitor;

import org.jsoup.nodes.Node;
import org.jsoup.select.NodeVisitor;

/**
 * Static helper; its method ignores all arguments, null ones included, and returns nothing.
 */
public final class NodeVisitorHelper {

  /**
   * Default tail step of a {@link NodeVisitor}: does nothing.
   */
  public static void visitNode(final NodeVisitor visitor, final Node node, final int depth) {}
}
