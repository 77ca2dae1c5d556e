package com.otaliastudios.cameraview.controls;

/** Stand-in for the camera library's Facing. */
public enum Facing { BACK, FRONT }
