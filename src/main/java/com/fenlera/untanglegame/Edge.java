/*
 * Plain holder pairing two integers, vert1 and vert2, with no behaviour.
 */
package com.fenlera.untanglegame;

public class Edge {
    int vert1;
    int vert2;
}
