/*
 * Holds one odds snapshot as plain strings, every one set by deserialization since the class has
 * no setters. Rates, overs and scores stay text, so any arithmetic on them needs parsing first.
 */
package response;

/**
 * Betting odds of a match.
 */
public class OddsResponse {
    /** The odds at one moment; time reads "yyyy-MM-dd HH:mm:ss". */
    public static class OddsItem {
        private String sessionA, sessionB, battingTeam, rateA, rateB, overs, score, time;

        public String getSessionA() { return sessionA; }
        public String getSessionB() { return sessionB; }
        public String getBattingTeam() { return battingTeam; }
        public String getRateA() { return rateA; }
        public String getRateB() { return rateB; }
        public String getOvers() { return overs; }
        public String getScore() { return score; }
        public String getTime() { return time; }
    }
}
