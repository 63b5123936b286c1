// Stand-in for the maker's union SDK (cannot be had): what the channel calls to end the game.
package com.gartevan.union.listener;

public interface ExitCallback {
    void exitGame();
}
