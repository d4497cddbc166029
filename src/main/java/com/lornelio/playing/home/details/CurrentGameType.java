package com.lornelio.playing.home.details;

/**
 * State of the game on the details page, which decides the buttons the task adapters show.
 */
public enum CurrentGameType {
    /**
     * HomeDetailsActivity.gameType is null before the first load and after loadGame.
     */
    NoDownloadGame,   //游戏未下载
    DownloadGame,     //下载游戏
    RegisterGame,     //游戏注册
    OpenTryGame,      //游戏未开始
    ContinuePlayGame  //游戏继续
}
