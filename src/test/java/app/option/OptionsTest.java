/*
 * Checks that Options.get answers the option's default until a value is stored, then the stored
 * value, even when that value is null. A copy looked up with Option.of under the same name but a
 * different default still finds 50, so keys match regardless of default.
 */
package app.option;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class OptionsTest {
    @Test
    public void answersTheDefaultUntilSetThenTheStoredValueEvenNull() {
        Option<Integer> quality = Option.of("quality", 90);
        Options options = new Options();
        assertEquals(Integer.valueOf(90), options.get(quality));

        options.values.put(quality, 50);
        assertEquals(Integer.valueOf(50), options.get(quality));

        Options copy = new Options();
        copy.putAll(options);
        assertEquals(Integer.valueOf(50), copy.get(Option.of("quality", 10)));

        options.values.put(quality, null);
        assertNull(options.get(quality));
    }
}
