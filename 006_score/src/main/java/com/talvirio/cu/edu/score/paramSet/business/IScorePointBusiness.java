package com.talvirio.cu.edu.score.paramSet.business;

/**绩点制设置-学分对成绩绩点设置
 *
 *
 */
public interface IScorePointBusiness {
}
