package com.talvirio.cu.edu.score.paramSet.business.impl;

import com.talvirio.cu.edu.score.paramSet.business.IScorePointBusiness;

import org.springframework.stereotype.Service;

/**绩点制设置-学分对成绩绩点设置
 *
 *
 */
@Service
public class ScorePointBusinessImpl implements IScorePointBusiness {
}
