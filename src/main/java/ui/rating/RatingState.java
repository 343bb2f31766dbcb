package ui.rating;

/**
 * Rating progress kept by Constants (setConfig/getConfig): how often the rating was offered
 * and whether the user has rated.
 */
public class RatingState {
    public long currentCount;
    public boolean isFinish;
}
