/*
 * Holds the status call's success flag and its list of entries, each with three fixed
 * title-and-content pairs.
 */
package models;

import java.util.List;

/**
 * A match's status pages (NewsApi.getMatchStatus).
 */
public class MatchStatusResponse {
    private boolean success;
    private List<MatchStatus> data;

    public boolean isSuccess() { return success; }
    public List<MatchStatus> getData() { return data; }

    /** Up to three pages: a title and its HTML content each. */
    public static class MatchStatus {
        /**
         * The pages are fixed slots, not a list, so a match with fewer pages leaves the later
         * slots without values. The content is markup to render, not plain text.
         */
        private String tab1Title, tab1Content, tab2Title, tab2Content, tab3Title, tab3Content;

        public String getTab1Title() { return tab1Title; }
        public String getTab1Content() { return tab1Content; }
        public String getTab2Title() { return tab2Title; }
        public String getTab2Content() { return tab2Content; }
        public String getTab3Title() { return tab3Title; }
        public String getTab3Content() { return tab3Content; }
    }
}
