package com.talvirio.cu.edu.score.paramSet.business;

/**绩点制设置-成绩绩点对应设置
 *
 *
 */
public interface IScorePointDetailBusiness {
}
