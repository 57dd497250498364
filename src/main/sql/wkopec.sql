-- Esquema do banco wkopec (Opec e Financeiro).
-- Carga: psql -d wkopec -f src/main/sql/wkopec.sql

-- Usuários
create table jmsu0001 (
  usuario varchar(20) primary key,
  senha varchar(20) not null default '',
  padrao char(1) not null default 'U',
  acesso char(1) not null default 'O',
  emissora int not null default 99
);

-- Cadastros Opec
create table opec0041 (cod_venda int primary key, emissora_venda int default 0);
create table opec0042 (
  cod_venda int, emissora int, usuario text default '', teste text default '', midia_online text default '',
  primary key (cod_venda, emissora)
);
create table opec0045 (codigo int primary key, descricao text default '', faturamento text default '', origem text default '', usuario text default '');
create table opec0069 (codigo int primary key, descricao text default '', usuario text default '');
create table opec0070 (
  programa text primary key, descricao text default '', genero int default 0, emissora int default 0,
  horario text default '', breaks int default 0, tempo_break numeric default 0, usuario text default ''
);
create table opec0071 (cod_rede int primary key, emissora text default '', usuario text default '');
create table opec0085 (tempo numeric primary key, fator numeric default 0, usuario text default '');
create table opec0096 (
  emissora int, representantes int, ano int, mes text default '', over_clientes text default '',
  qdade_venda int default 0, valor_reais numeric default 0, valor_dolar int default 0, valor_indice int default 0,
  valor_re_f int default 0, valor_dolar_f int default 0, valor_indice_f int default 0, usuario text default '',
  primary key (emissora, representantes, ano, mes)
);
create table opec0124 (produtos text primary key, usuario text default '');
create table opec0205 (
  emissora int, codigo text default '', posicao int, cliente text default '', titulo text default '',
  data_gravacao date, tempo int default 0, usuario text default '', timecode text default '',
  primary key (emissora, codigo, posicao)
);
create table opec0215 (parametro text primary key, valor text default '', usuario text default '');
create table opec0230 (codigo int primary key, descricao text default '', usuario text default '');
create table opec0234 (tipo text primary key, descricao text default '', usuario text default '');
create table opec0240 (origem text primary key, usuario text default '');

-- Autorizações
create table opec0073 (
  autorizacao text primary key, clientes int default 0, rota int default 0, emissora int default 0,
  produto text default '', campanha text default '', data_venda date, mes int default 0, ano int default 0,
  status_apuracao text default '', transf_fatut text default '', os_numero int default 0, cod_tipo_fat int default 0,
  valor_bruto numeric default 0, valor_liquido numeric default 0, valor_agencia numeric default 0,
  ja_faturado text default '', perc_agencia numeric default 0, parcela int default 0, local_cobranca text default '',
  fatura_contra text default '', aut_agencia text default '', aut_permuta text default '', observacao text default '',
  cod_agencia int default 0
);
create table opec0198 (
  autorizacao text, emissora int, parcela int, dias int default 0, data_vencimento date,
  valor numeric default 0, codigo_fat int default 0,
  primary key (autorizacao, emissora, parcela)
);

-- Roteiro: breaks (opec0077) e inserções (opec0074; opec0174 tem o mesmo leiaute)
create table opec0077 (
  emissora int, data_programa date, programa text, break77 int, tempo_break_dis numeric default 0,
  primary key (emissora, data_programa, programa, break77)
);
create table opec0074 (
  codigo serial primary key, emissora int default 0, programa text default '', data_programa date,
  break74 int default 0, posicao_break int default 0, autorizacao text default '', tipo_venda int default 0,
  horario_prog text default '', horario_exec text default '', foi_ao_ar text default 'N', ativ_cliente text default '',
  qual_break int default 0, valor numeric default 0, prioridade int default 0, capa_remanej text default '',
  standby text default '', desconto numeric default 0, produto text default '', prog_original int default 0,
  valor_liquido numeric default 0, emissora_veic int default 0, titulo text default '', tempo_com numeric default 0,
  material text default '', local_nacional text default '', erro int default 0, remanejamento text default '',
  status_remanej text default '', comissao numeric default 0, patroc int default 0, emitido_remanej text default '',
  usuario text default '', tipo text default '', inser_original int default 0
);
create table opec0174 (like opec0074 including defaults);
create sequence opec0174_codigo owned by opec0174.codigo;
alter table opec0174 alter codigo set default nextval('opec0174_codigo'), add primary key (codigo);

-- Títulos (endereços digitais)
create table opec0078 (
  codigo serial primary key, emissora int default 0, cliente int default 0, titulo text default '',
  tempo_com numeric default 0, data_inicio date default current_date, emissora_veic int default 0,
  autorizacao text default '', produto text default '', valor numeric default 0, material text default '',
  enviado text default '', ativo text default '', usuario text default ''
);

-- Envio de roteiro
create sequence opec0233_codigo;
create table opec0233 (codigo int primary key default nextval('opec0233_codigo'));
create table opec0183 (
  codigo serial primary key, rota int default 0, emissora int default 0, programa text default '',
  data_programa date, break183 int default 0, id_arq233 int default 0, ordem233 int default 0,
  autorizacao text default '', titulo text default '', tempo numeric default 0, especifico text default '',
  qual_break text default '', tipo text default '', quantidade int default 0, usuario text default '',
  status text default ''
);

-- Funções (cria_opec0078, altera_titulo_opec0074)
-- cria_opec0078: um título novo em opec0078, com início hoje; devolve o codigo.
create function cria_opec0078(p_emissora int, p_titulo text, p_tempo numeric, p_emissora_veic int, p_autorizacao text,
  p_produto text, p_cliente int, p_valor numeric, p_material text, p_enviado char, p_ativo char) returns int as $$
declare
  v_codigo int;
begin
  insert into opec0078 (emissora, titulo, tempo_com, emissora_veic, autorizacao, produto, cliente, valor, material, enviado, ativo, data_inicio)
  values (p_emissora, p_titulo, p_tempo, p_emissora_veic, p_autorizacao, p_produto, p_cliente, p_valor, p_material, p_enviado, p_ativo, current_date)
  returning codigo into v_codigo;
  return v_codigo;
end;
$$ language plpgsql;

-- altera_titulo_opec0074: copia a inserção codigo com o novo título e tempo (inser_original = codigo)
-- e apaga a original quando as cópias feitas dela somam o seu tempo; devolve o codigo da cópia.
create function altera_titulo_opec0074(p_codigo int, p_titulo text, p_tempo numeric) returns int as $$
declare
  v_novo int;
begin
  insert into opec0074 (emissora, programa, data_programa, break74, posicao_break, autorizacao, tipo_venda, horario_prog,
    horario_exec, foi_ao_ar, ativ_cliente, qual_break, valor, prioridade, capa_remanej, standby, desconto, produto,
    prog_original, valor_liquido, emissora_veic, titulo, tempo_com, material, local_nacional, erro, remanejamento,
    status_remanej, comissao, patroc, emitido_remanej, usuario, tipo, inser_original)
  select emissora, programa, data_programa, break74, posicao_break, autorizacao, tipo_venda, horario_prog,
    horario_exec, foi_ao_ar, ativ_cliente, qual_break, valor, prioridade, capa_remanej, standby, desconto, produto,
    prog_original, valor_liquido, emissora_veic, p_titulo, p_tempo, material, local_nacional, erro, remanejamento,
    status_remanej, comissao, patroc, emitido_remanej, usuario, tipo, p_codigo
  from opec0074 where codigo = p_codigo
  returning codigo into v_novo;
  delete from opec0074 o where o.codigo = p_codigo
    and o.tempo_com <= (select sum(c.tempo_com) from opec0074 c where c.inser_original = p_codigo);
  return v_novo;
end;
$$ language plpgsql;

-- Financeiro
create table scecli (codigo int primary key, razao text default '', uf text default '', maior_compra numeric default 0, ultima_compra date);
