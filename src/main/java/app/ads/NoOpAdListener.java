package app.ads;

import a5.b_2;
import a5.c_2;

/**
 * Accepts the result callback and discards its result.
 */
public class NoOpAdListener implements c_2 {
    public NoOpAdListener(AdManager host) {
    }

    @Override
    public void a(b_2 result) {
        // no operation
    }
}
