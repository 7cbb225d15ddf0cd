/*
 * Declares an empty class that holds no fields and defines no methods.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

public class ReleaseTimeQueryDto
{
}
