package com.quanotia.catchthetune.free;

/***
*	Progress bar
***/

class bb_ProgressBar
{
	
}
