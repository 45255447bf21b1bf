package common;

/**
 * The app's Retrofit service for its own remote APIs (the cricket data API and the team news).
 */
public interface NewsApi {
}
