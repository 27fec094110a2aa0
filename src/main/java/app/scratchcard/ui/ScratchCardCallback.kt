package app.scratchcard.ui

import app.functions.Callback

/** What a scratch card dialog runs when one of its buttons closes it. */
interface ScratchCardCallback : Callback
