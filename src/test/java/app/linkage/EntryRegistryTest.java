package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;

@RunWith(GameRunner.class)
public class EntryRegistryTest {
    @Test
    public void evaluateWorksOutSumsProductsPowersSignsAndBrackets() {
        assertEquals(7.0, EntryRegistry.evaluate("1 + 2 * 3"), 1e-9);
        assertEquals(9.0, EntryRegistry.evaluate("(1 + 2) * 3"), 1e-9);
        assertEquals(2.5, EntryRegistry.evaluate("10 / 4"), 1e-9);
        assertEquals(-6.0, EntryRegistry.evaluate("2 - 8"), 1e-9);
        assertEquals(512.0, EntryRegistry.evaluate("2 ^ 9"), 1e-9);
        assertEquals(-4.0, EntryRegistry.evaluate("-(1.5 + +2.5)"), 1e-9);
        assertEquals(0.25, EntryRegistry.evaluate("0.5*.5"), 1e-9);
    }

    @Test
    public void aNamedFunctionIsUnknownAsTheFourFunctionNamesAreHiddenStringsEmptyHere() {
        // the names the evaluator compares a word with are hidden strings, "" here, and a word has a letter at least
        try {
            EntryRegistry.evaluate("sqrt(16)");
            fail("no function should be known");
        } catch (RuntimeException e) {
            assertEquals("sqrt", e.getMessage());
        }
    }

    @Test
    public void aStrayCharacterOrAnEmptyExpressionIsRejected() {
        for (String wrong : new String[] {"1 + 2)", "3 $ 4", ""}) {
            try {
                EntryRegistry.evaluate(wrong);
                fail("accepted " + wrong);
            } catch (RuntimeException e) {
                // the message is a hidden prefix ("" here) and the character it stopped at
            }
        }
    }
}
