package wwe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.linkage.EventBus;
import app.linkage.IndexedMessage;
import app.linkage.ListNotifier;
import app.linkage.ToggleButton;
import app.linkage.ValueHolder;
import launcher.GameRunner;
import testing.InGame;

/**
 * The board's moves and title come from the mod's chat network, whose address is hidden and for
 * which the mod has no connection code: the tests post them on the bus as the connection would,
 * and read what a click hands over to be sent in ListNotifier.state.outgoing.
 */
@RunWith(GameRunner.class)
public class TicTacToeScreenTest {
    private TicTacToeScreen board;

    @Before
    public void open() {
        InGame.join();
        ListNotifier.state.outgoing.clear();
        board = new TicTacToeScreen(null);
        InGame.mc().func_147108_a(board);
    }

    @After
    public void close() {
        InGame.mc().func_147108_a(null);
        ListNotifier.state.outgoing.clear();
        InGame.leave();
    }

    private static ValueHolder.IndexedCharValue move(int index, char symbol) {
        ValueHolder.IndexedCharValue move = new ValueHolder.IndexedCharValue();
        move.index = index;
        move.symbol = symbol;
        return move;
    }

    private static void clickCell(ToggleButton cell) throws Exception {
        InGame.click(cell.posX + cell.size / 2, cell.posY + cell.size / 2);
    }

    @Test
    public void openedItLaysOutNineCellsInThreeRowsOf54Pixels() {
        assertEquals(9, board.buttons.size());
        ToggleButton first = board.buttons.get(0);
        for (int i = 0; i < 9; i++) {
            ToggleButton cell = board.buttons.get(i);
            assertEquals(i, cell.index);
            assertEquals(50, cell.size);
            assertEquals(first.posX + i % 3 * 54, cell.posX);
            assertEquals(first.posY + i / 3 * 54, cell.posY);
        }
    }

    @Test
    public void receivedMovesAndTheTitleShowOnTheBoard() throws Exception {
        EventBus.post(move(4, 'x'));
        EventBus.post(move(0, 'o'));
        ValueHolder.NamedIntValue title = new ValueHolder.NamedIntValue();
        title.name = "Alice";
        title.value = 2;
        EventBus.post(title);
        ValueHolder.NamedIntValue other = new ValueHolder.NamedIntValue();
        other.name = "ignored";
        other.value = 1;
        EventBus.post(other);

        assertEquals('x', board.inputBuffer[4]);
        assertEquals('o', board.inputBuffer[0]);
        assertEquals("Alice", board.pendingText);
        assertTrue(board.isCharSet(8));
        // a frame draws the title, the grid and the X and O
        InGame.frame();
    }

    @Test
    public void clickingAFreeCellSendsItsIndexToTheOpponentAndATakenCellNothing() throws Exception {
        EventBus.post(move(4, 'x'));
        clickCell(board.buttons.get(4));
        assertEquals(0, ListNotifier.state.outgoing.size());

        clickCell(board.buttons.get(7));
        assertEquals(1, ListNotifier.state.outgoing.size());
        assertEquals(7, ((IndexedMessage) ListNotifier.state.outgoing.get(0)).index);
    }

    @Test
    public void closedTheBoardNoLongerTakesMoves() throws Exception {
        InGame.mc().func_147108_a(null);
        EventBus.post(move(2, 'x'));
        assertEquals(0, board.inputBuffer[2]);
        assertNull(InGame.mc().field_71462_r);
    }
}
