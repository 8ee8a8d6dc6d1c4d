package com.quanotia.catchthetune.free;

//ANIMATED IMAGES

class bb_AnimImage{
}
