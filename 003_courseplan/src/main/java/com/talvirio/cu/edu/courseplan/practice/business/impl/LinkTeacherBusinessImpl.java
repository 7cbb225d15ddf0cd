/*
 * Manages the teachers linked to a practice item. It offers a paged view listing, a plain list
 * that flags teachers also returned by the practice-arrangement business, a value/name option
 * list, and an insert that replaces the existing set. insert first deletes the rows matched by the
 * fields it copies from the DTO, then writes one new row per comma-separated teacher id. Under the
 * class-level @Transactional, the delete and the insert form one transaction.
 */
package com.talvirio.cu.edu.courseplan.practice.business.impl;

import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.courseplan.practice.business.ILinkTeacherBusiness;
import com.talvirio.cu.edu.courseplan.practice.business.IPracticeArrangeBusiness;
import com.talvirio.cu.edu.courseplan.practice.dao.ILinkTeacherDao;
import com.talvirio.cu.edu.courseplan.practice.dao.ILinkTeacherViewDao;
import com.talvirio.cu.edu.courseplan.practice.dto.LinkTeacherDto;
import com.talvirio.cu.edu.courseplan.practice.dto.LinkTeacherQueryDto;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticalArrangeTacheQueryDto;
import com.talvirio.po.cu.edu.courseplan.LinkTeacher;
import com.talvirio.po.cu.edu.courseplan.LinkTeacherView;
import com.talvirio.udf.dictionary.cache.DictionaryCache;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class LinkTeacherBusinessImpl implements ILinkTeacherBusiness {
    @Resource
    private ILinkTeacherViewDao vDao;
    
    @Resource
    private ILinkTeacherDao dao;
    
    @Resource
    private IPracticeArrangeBusiness arrangeBusiness;
    
    @Resource
    private DictionaryCache dictionaryCache;
    
    @Override
    public Page<LinkTeacherDto> getPageList(LinkTeacherQueryDto queryDto) {
        Page<LinkTeacherView> vPageList = vDao.getPagedList(queryDto);
        List<LinkTeacherView> vList = vPageList.getList();
        List<LinkTeacherDto> list = new ArrayList<LinkTeacherDto>();
        // Numbers continue across pages instead of restarting, assuming a zero-based page index;
        // for example, pageIndex 2 with pageSize 10 gives a first row number of 2*10+1 = 21.
        int id = queryDto.getPageIndex() * queryDto.getPageSize() + 1;
        for (LinkTeacherView vLinkTeacher : vList) {
            LinkTeacherDto linkTeacher = new LinkTeacherDto();
            BeanUtils.copyProperties(vLinkTeacher, linkTeacher);
            linkTeacher.setId(id++);
            list.add(linkTeacher);
        }
        dictionaryCache.setCache(list, LinkTeacherDto.class);
        Page<LinkTeacherDto> pageList = new Page<>(queryDto.getPageSize().intValue(), queryDto.getPageIndex().intValue(),
                vPageList.getTotalRows());
        pageList.setList(list);
        pageList.setPageIndex(queryDto.getPageIndex());
        pageList.setTotalRows(vPageList.getTotalRows());
        return pageList;
    }
    
    @Override
    public List<LinkTeacherDto> getList(LinkTeacherQueryDto queryDto) {
        List<LinkTeacher> linkTeacherList = dao.getList(queryDto);
        List<LinkTeacherDto> linkTeacherDtoList = new ArrayList<>();
        // The arrangement query gets every same-named property of the link-teacher query, so the
        // teacher filter matches on whatever fields the two DTOs share.
        PracticalArrangeTacheQueryDto tacheQueryDto = new PracticalArrangeTacheQueryDto();
        BeanUtils.copyProperties(queryDto, tacheQueryDto);
        List<String> teacherList = arrangeBusiness.getTeacherList(tacheQueryDto);
        for (LinkTeacher linkTeacher : linkTeacherList) {
            LinkTeacherDto linkTeacherDto = new LinkTeacherDto();
            BeanUtils.copyProperties(linkTeacher, linkTeacherDto);
            // Only teachers found in the arrangement list get teacherType "1". For the others,
            // teacherType keeps whatever the copy from the entity left in it.
            if (teacherList.contains(linkTeacher.getTeacherId())) {
                linkTeacherDto.setTeacherType("1");
            }
            linkTeacherDtoList.add(linkTeacherDto);
        }
        return linkTeacherDtoList;
    }
    
    @Override
    public List<SelectDto> getSelectList(LinkTeacherQueryDto queryDto) {
        List<LinkTeacher> linkTeacherList = dao.getList(queryDto);
        List<SelectDto> selectResult = new ArrayList<>();
        for (LinkTeacher item : linkTeacherList) {
            SelectDto selectDto = new SelectDto();
            selectDto.setValue(item.getTeacherId());
            // The display name is read from a nested teacherName object, so every row is expected
            // to carry one; a null there throws.
            selectDto.setName(item.getTeacherName().getTeacherName());
            selectResult.add(selectDto);
        }
        return selectResult;
    }
    
    @Override
    public void insert(LinkTeacherDto linkTeacherDto) {
        // 删除原有的教师
        LinkTeacherQueryDto queryDto = new LinkTeacherQueryDto();
        // The set to delete is chosen by whatever properties LinkTeacherDto shares with
        // LinkTeacherQueryDto, and it is removed before the new rows are built.
        BeanUtils.copyProperties(linkTeacherDto, queryDto);
        List<LinkTeacher> deleteTeacherList = dao.getList(queryDto);
        if (deleteTeacherList.size() > 0) {
            dao.delete(deleteTeacherList);
        }
        
        List<LinkTeacher> linkTeacherList = new ArrayList<>();
        
        // A null or blank string adds nothing, and so does one made only of commas, since
        // ",".split(",") yields an empty array. In those cases the old teachers stay deleted and
        // nothing replaces them.
        if (StringUtils.isNotBlank(linkTeacherDto.getTeachers()) && linkTeacherDto.getTeachers().split(",").length > 0) {
            for (String teacherId : linkTeacherDto.getTeachers().split(",")) {
                LinkTeacher linkTeacher = new LinkTeacher();
                BeanUtils.copyProperties(linkTeacherDto, linkTeacher);
                // Each row gets a fresh UUID, and its other fields are copied from the DTO.
                // Repeated ids in the teachers string are not merged, so each repeat becomes a
                // separate row.
                linkTeacher.setLinkTeacherId(IdGenerator.uuid());
                linkTeacher.setTeacherId(teacherId);
                linkTeacherList.add(linkTeacher);
            }
        }
        
        // Called even when the list is empty.
        dao.insert(linkTeacherList);
    }
    
}
