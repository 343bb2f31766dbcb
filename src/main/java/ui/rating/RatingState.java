package ui.rating;

/**
 * Rating progress kept by Constants (setRatingState/getRatingState): how often the rating was offered
 * and whether the user has rated.
 */
public class RatingState {
    /**
     * A new RatingState starts at 0 offers and not rated.
     */
    public long currentCount;
    public boolean isFinish;
}
