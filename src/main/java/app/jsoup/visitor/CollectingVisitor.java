package app.jsoup.visitor;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.Elements;
import org.jsoup.select.Evaluator;
import org.jsoup.select.NodeVisitor;

/**
 * Hands each node reached in the head step to {@link Collector}, together with {@code evaluator},
 * {@code element} and {@code elements}.
 */
public final class CollectingVisitor implements NodeVisitor {

  public final Element element;

  public final Elements elements;

  public final Evaluator evaluator;

  /**
   * The same three objects are passed on every head call for the whole traversal.
   */
  public CollectingVisitor(
      final Evaluator evaluator, final Element element, final Elements elements) {
    this.evaluator = evaluator;
    this.element = element;
    this.elements = elements;
  }

  /**
   * Work happens only on entry to a node; tail does nothing, so Collector sees each node once.
   */
  @Override
  public void head(final Node node, final int depth) {
    // jsoup's Collector has no public per-node step; its accumulator's test is Evaluator.matches.
    if (node instanceof Element && evaluator.matches(element, (Element) node)) elements.add((Element) node);
  }

  @Override
  public void tail(final Node node, final int depth) {
    NodeVisitorHelper.visitNode(this, node, depth);
  }
}
