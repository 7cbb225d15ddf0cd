/*
 * Declares an empty data access contract for score points, with no operations.
 */
package com.talvirio.cu.edu.score.paramSet.dao;

public interface IScorePointDao {

}
