package wwe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.linkage.EventBus;
import app.linkage.ListNotifier;
import app.linkage.Registry;
import app.linkage.ToggleButton;
import app.linkage.ValueHolder;
import launcher.GameRunner;
import testing.ChatNetwork;
import testing.InGame;

/**
 * The board is opened here directly. Its moves and title go over the mod's chat network: its
 * stand-in server, with a second client on it, and ListNotifier switched on.
 */
@RunWith(GameRunner.class)
public class TicTacToeScreenTest {
    private TicTacToeScreen board;
    private ChatNetwork network;
    private ListNotifier notifier;

    @Before
    public void open() {
        InGame.join();
        notifier = Registry.instance.getModule(ListNotifier.class);
        board = new TicTacToeScreen(null);
        InGame.mc().func_147108_a(board);
    }

    @After
    public void close() throws Exception {
        InGame.mc().func_147108_a(null);
        if (notifier.isActive()) notifier.reset();
        if (network != null) network.close();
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
    public void aClickedCellReachesTheOtherPlayerWhoseMoveAndNameShowOnTheBoardAndATakenCellSendsNothing() throws Exception {
        network = new ChatNetwork();
        network.connectOther();
        notifier.reset();
        clickCell(board.buttons.get(7));
        assertEquals("{\"index\":7,\"type\":3}", network.receive());

        network.send("{\"index\":4,\"type\":3}");
        network.send("{\"name\":\"Alice\",\"type\":1}");
        ChatNetwork.tickUntil(() -> "Alice".equals(board.pendingText));
        assertEquals('o', board.inputBuffer[4]);
        assertTrue(board.isCharSet(8));
        // a frame draws the title, the grid and the O
        InGame.frame();

        clickCell(board.buttons.get(4));
        clickCell(board.buttons.get(8));
        assertEquals("{\"index\":8,\"type\":3}", network.receive());
    }

    @Test
    public void closedTheBoardNoLongerTakesMoves() throws Exception {
        InGame.mc().func_147108_a(null);
        EventBus.post(move(2, 'x'));
        assertEquals(0, board.inputBuffer[2]);
        assertNull(InGame.mc().field_71462_r);
    }
}
