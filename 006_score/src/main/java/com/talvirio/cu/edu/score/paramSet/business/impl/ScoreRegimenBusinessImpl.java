/*
 * Lists scoring regimens from the DAO, using the given DTO as the filter, and converts each row
 * either into a select option or into a full DTO; an empty DAO result gives an empty list.
 */
package com.talvirio.cu.edu.score.paramSet.business.impl;

import com.talvirio.component.dto.SelectDto;
import com.talvirio.cu.edu.score.paramSet.business.IScoreRegimenBusiness;
import com.talvirio.cu.edu.score.paramSet.dao.IScoreRegimenDao;
import com.talvirio.cu.edu.score.paramSet.dto.ScoreRegimenDto;
import com.talvirio.po.cu.edu.score.ScoreRegimen;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * 成绩计分制实现
 *
 *
 */
@Service
public class ScoreRegimenBusinessImpl implements IScoreRegimenBusiness {
   @Resource
   IScoreRegimenDao scoreRegimenDao;



    /**
     * Only the regimen name and id survive, as option name and value; every other regimen field is
     * dropped.
     */
    @Override
    public List<SelectDto> getList(ScoreRegimenDto dto) {
        List<SelectDto> list = new ArrayList<>();
        List<ScoreRegimen> scoreList = scoreRegimenDao.getList(dto);
        for (ScoreRegimen score : scoreList
        ) {
            SelectDto scoreDto = new SelectDto();
            scoreDto.setName(score.getScoreRegimenName());
            scoreDto.setValue(score.getScoreRegimenId());
            list.add(scoreDto);
        }
        return list;
    }

    /**
     * Runs the same DAO query as getList, but copies every same-named property instead of only the
     * name and id.
     */
    @Override
    public List<ScoreRegimenDto> getAllList(ScoreRegimenDto dto) {
        List<ScoreRegimenDto> list = new ArrayList<>();
        List<ScoreRegimen> scoreList = scoreRegimenDao.getList(dto);
        for (ScoreRegimen score : scoreList
        ) {
            ScoreRegimenDto scoreDto = new ScoreRegimenDto();
            BeanUtils.copyProperties(score, scoreDto);
            list.add(scoreDto);
        }
        return list;
    }
}
