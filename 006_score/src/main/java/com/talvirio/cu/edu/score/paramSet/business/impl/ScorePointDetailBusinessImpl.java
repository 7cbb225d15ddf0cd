package com.talvirio.cu.edu.score.paramSet.business.impl;

import com.talvirio.cu.edu.score.paramSet.business.IScorePointDetailBusiness;

import org.springframework.stereotype.Service;

/**绩点制设置-成绩绩点对应设置
 *
 *
 */
@Service
public class ScorePointDetailBusinessImpl implements IScorePointDetailBusiness {
}
